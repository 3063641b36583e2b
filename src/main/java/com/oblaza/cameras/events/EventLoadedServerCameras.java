/*
 * Empty class with no fields; only its type can carry meaning.
 */
package com.oblaza.cameras.events;

public class EventLoadedServerCameras {
}
