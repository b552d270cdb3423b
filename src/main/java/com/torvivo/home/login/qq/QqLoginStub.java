/*
 * Declares an empty package-private class with no members or behavior.
 */
package com.torvivo.home.login.qq;

class QqLoginStub {
}
