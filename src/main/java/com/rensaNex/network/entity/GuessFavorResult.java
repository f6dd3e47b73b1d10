/*
 * Adds no fields to BaseValue, so it carries only the inherited count.
 */
package com.rensaNex.network.entity;

public class GuessFavorResult extends BaseValue {
}
