package com.draratia.app.core.bean;

/** Reads an entity's id, as ObjectBox's metadata asks for it. */
public interface IdGetter<T> extends io.objectbox.internal.IdGetter<T> {
}
