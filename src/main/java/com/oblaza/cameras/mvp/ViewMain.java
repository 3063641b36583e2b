/*
 * Interface of three void, no-argument methods for a view to implement.
 */
package com.oblaza.cameras.mvp;

public interface ViewMain {
    void init();

    void initMenu();

    void updateData();
}
