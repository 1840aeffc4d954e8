package com.pelvano.mdcm.utils.print

interface Filter {
    /**
     * @return true If the response comes to the correct answer
     */
    fun isCorrect(response: String): Boolean
}
