package com.rensaNex.network.entity;

/**
 * 空的结果对象
 */
public class EmptyResult {
}
