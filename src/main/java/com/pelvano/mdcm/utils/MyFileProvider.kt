/*
 * Subclasses FileProvider and adds no behavior of its own.
 */
package com.pelvano.mdcm.utils

import androidx.core.content.FileProvider

class MyFileProvider : FileProvider() {}
