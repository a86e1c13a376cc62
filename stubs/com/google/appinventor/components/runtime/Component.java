// Stand-in for the block language's component runtime, which no registry serves.
package com.google.appinventor.components.runtime;

/** What every component and every screen is: what raises events that a screen's handlers take. */
public interface Component
{
}
