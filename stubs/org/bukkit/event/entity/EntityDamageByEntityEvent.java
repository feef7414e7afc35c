// Stand-in for the Bukkit 1.8 API: it reaches the handlers of EntityDamageEvent too.
package org.bukkit.event.entity;

public class EntityDamageByEntityEvent extends EntityDamageEvent {
}
