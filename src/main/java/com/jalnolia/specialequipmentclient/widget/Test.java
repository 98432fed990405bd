/*
 * Declares a public class with no fields or methods.
 */
package com.jalnolia.specialequipmentclient.widget;

public class Test {
}
