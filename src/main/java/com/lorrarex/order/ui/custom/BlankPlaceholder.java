/*
 * Empty package-private class that declares no members at all.
 */
package com.lorrarex.order.ui.custom;

class BlankPlaceholder {

}
