package com.ti.switchingpowersupplydesign.model;

import com.ti.switchingpowersupplydesign.graph.GraphOwner;
import com.ti.switchingpowersupplydesign.gui.GraphFrame;

import java.util.Hashtable;

/**
 * Model of a switching power supply shown in graph windows. The voltage and current positions
 * are the graph window's slider positions, 0 to 100 across the input voltage and load current
 * ranges.
 */
public abstract class SupplyModel {

    /** Input voltage position; it starts in the middle, as the voltage slider does. */
    public double voltagePosition = 50;

    /** Load current position; it starts at full load, as the current slider does. */
    public double currentPosition = 100;

    /** The open graph window of each owner. */
    protected Hashtable<GraphOwner, GraphFrame> graphs = new Hashtable<GraphOwner, GraphFrame>();

    public void setVoltagePosition(int position) {
        voltagePosition = position;
    }

    public void setCurrentPosition(int position) {
        currentPosition = position;
    }

    /**
     * Recomputes the supply at the current positions and updates its open graph windows.
     */
    public abstract void recalculate();

    /**
     * Forgets the owner's graph window, which is closing.
     */
    public void closeGraph(GraphOwner owner) {
        graphs.remove(owner);
    }
}
