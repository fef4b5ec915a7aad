// Stand-in for the Bukkit API: only what ServerMessage calls, not the real API.
package org.bukkit.event;

/** Handlers run in this order, lowest first. */
public enum EventPriority
{
/**
 * Only two of Bukkit's six priorities exist here.
 */
NORMAL, HIGHEST
}
