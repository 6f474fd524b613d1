/*
 * Empty class with only a no-argument constructor and no state.
 */
package com.talrebex.sw360.base.listener;

public class TestListener {

    public TestListener() {

    }
}
