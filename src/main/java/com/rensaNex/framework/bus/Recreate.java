package com.rensanex.framework.bus;

/**
 * RxBus event: the app language changed, so the screens that listen rebuild themselves.
 */
public class Recreate {
}
