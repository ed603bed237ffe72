/*
 * Declares a package-private class with no fields, no methods and only the default constructor.
 */
package com.telteria.live.utils;

class EmptyPlaceholder {
}
