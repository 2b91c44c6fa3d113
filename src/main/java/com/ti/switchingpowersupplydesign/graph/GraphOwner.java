package com.ti.switchingpowersupplydesign.graph;

/**
 * A window that opens graph windows. A SupplyModel keeps one graph window per owner.
 */
public interface GraphOwner {
}
