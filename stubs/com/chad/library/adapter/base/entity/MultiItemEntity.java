/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x, com.chad.library.adapter.base.entity.MultiItemEntity,
 * written from this app's calls: a row item that names its own view type.
 */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
