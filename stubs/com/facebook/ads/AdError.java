// Stand-in for Facebook Audience Network's AdError: handed to onError when no ad loads.
package com.facebook.ads;

/**
 * Empty in this stub; the library's AdError carries an error code and message.
 */
public class AdError {
}
