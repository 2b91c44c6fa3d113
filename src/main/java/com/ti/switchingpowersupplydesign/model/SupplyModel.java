/*
 * Keeps the slider positions shared by all of a supply's graph windows, together with a table
 * holding one open window per owner. Subclasses turn the positions into results in recalculate and
 * build windows in showGraph. Printing and closing work on the table here, whatever the subclass.
 */
package com.ti.switchingpowersupplydesign.model;

import com.ti.switchingpowersupplydesign.graph.GraphOwner;
import com.ti.switchingpowersupplydesign.gui.GraphFrame;

import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.util.Hashtable;

import javax.swing.JOptionPane;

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

    /**
     * The setters only store the position; nothing is recomputed until the caller runs
     * recalculate.
     */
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
     * Opens the owner's graph window, or brings it to the front when it is already open.
     */
    public abstract void showGraph(GraphOwner owner);

    /**
     * Prints the owner's open graph window on one page, after the user accepts the print dialog.
     * Nothing happens when the owner has no graph window open.
     */
    public void printGraph(GraphOwner owner) {
        // Hashtable rejects a null key, so a null owner throws here rather than returning.
        GraphFrame frame = graphs.get(owner);
        if (frame == null) {
            return;
        }
        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable(frame);
        // printDialog answers false when the user cancels, and then nothing is printed.
        if (job.printDialog()) {
            try {
                job.print();
            } catch (PrinterException e) {
                // A print failure is shown to the user over the window instead of propagating to
                // the caller.
                JOptionPane.showMessageDialog(frame, e.getMessage(), "Print Graphs",
                    JOptionPane.ERROR_MESSAGE);
            }
        }
    }

    /**
     * Forgets the owner's graph window, which is closing.
     */
    public void closeGraph(GraphOwner owner) {
        // Once the entry is removed, the next showGraph for this owner builds a new window instead
        // of showing the disposed one.
        graphs.remove(owner);
    }
}
