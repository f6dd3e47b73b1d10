package com.rensaNex.network.entity;

/**
 * Only count is read: > 0 means the user already liked the item.
 */
public class LikeResult extends BaseValue {
}
