/*
 * Abstract base for a section whose head value subclasses supply and compare.
 */
package com.zb.baselibs.utils.glide;

public abstract class BaseSection<T> {
    public abstract T getHeadSection();

    public abstract boolean isEquals(BaseSection<T> obj);
}
