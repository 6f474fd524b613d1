/*
 * Marker interface with no methods, so implementing it adds no behavior.
 */
package com.talrebex.sw360.receiver.screen;

public interface ScreenReciverListener {
}
