// Server stand-in.
package org.bukkit.inventory;

/**
 * Holds only the hand slot, unlike Bukkit's inventory.
 */
public class PlayerInventory {
	private ItemStack itemInHand = new ItemStack(org.bukkit.Material.AIR);

	public ItemStack getItemInHand() { return itemInHand; }
	public void setItemInHand(ItemStack item) { itemInHand = item; }
}
