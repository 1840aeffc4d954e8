// Stand-in for the jaaksi PickerView library (not served): the picker used in layouts
// (see BasePickerView).
package org.jaaksi.pickerview.widget

import android.content.Context
import android.util.AttributeSet

open class PickerView<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BasePickerView<T>(context, attrs, defStyleAttr)
