package com.rensanex.framework.network;

/**
 * <p>表示token无效的exception</p>
 */
public class TokenInvalidException extends RuntimeException {

}
