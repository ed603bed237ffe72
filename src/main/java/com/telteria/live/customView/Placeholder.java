/*
 * Empty package-private class with no members or behavior.
 */
package com.telteria.live.customView;

class Placeholder {
}
