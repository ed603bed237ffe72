/*
 * Declares an empty package-private class with no fields, methods or constructors.
 */
package com.telteria.live.view;

class ReservedE {
}
