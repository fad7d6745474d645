/*
 * Stand-in for the voice engine's Friend, a contact the engine knows. The engine's SDK is not
 * served and is not rebuilt here; the project only reads a friend's name.
 */
package org.linphone.core;

public interface Friend {
    String getName();
}
