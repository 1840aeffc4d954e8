/*
 * Callback interface that receives the position of a clicked section.
 */
package com.zb.baselibs.utils.glide;

public interface SectionClickListener {
    void onClick(int position);
}
