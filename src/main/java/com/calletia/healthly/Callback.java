/*
 * A single no-argument method that a caller invokes to signal that a response has arrived.
 */
package com.calletia.healthly;

interface Callback {
    public void onResponse();
}
