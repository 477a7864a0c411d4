/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.lorrarex.order.bean;

public class Text {
}
