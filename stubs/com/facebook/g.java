/* Stand-in for the Facebook SDK (names cut as the game uses them); see README. */
package com.facebook;

/** FacebookCallback: a() success, b() cancel, c() error. */
public interface g<T> {
    void a();

    void b();

    void c();
}
