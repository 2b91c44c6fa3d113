/*
 * Starts the program by showing the main window, whose three buttons route through small listener
 * classes into static handlers here. The frame owns one BuckModel as the example design; the buck
 * and print buttons hand this frame to it as the GraphOwner, while the capacitor button opens a
 * fresh calculator each time. Constructing the frame also sets the shared logoImage.
 */
package com.ti.switchingpowersupplydesign.gui;

import com.ti.switchingpowersupplydesign.capacitor.CapacitorCalculator;
import com.ti.switchingpowersupplydesign.graph.GraphOwner;
import com.ti.switchingpowersupplydesign.model.BuckModel;
import com.ti.switchingpowersupplydesign.model.SupplyModel;
import com.ti.switchingpowersupplydesign.util.ResourceLoader;

import java.awt.FlowLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.WindowConstants;

/**
 * The program's start and main window. Its buttons open the design tools, and closing it ends
 * the program.
 */
public final class MainFrame extends JFrame implements GraphOwner {

    /**
     * The program's icon, loaded when the main window is made. The graph windows use it too.
     */
    static Image logoImage;

    /**
     * The example design: Vin 9 to 15 V, Vout 3.3 V, Iout 0.2 to 2 A, 500 kHz, 4.7 µH.
     */
    SupplyModel model = new BuckModel(9.0, 15.0, 3.3, 0.2, 2.0, 500000.0, 0.0000047);

    public MainFrame() {
        // The static field is set here, so it stays null until the first MainFrame is constructed;
        // graph windows that read it depend on that order.
        logoImage = ResourceLoader.getInstance().loadImage("resources/images/logos/icon.png", this);
        setIconImage(logoImage);
        setTitle("Switching Power Supply Design");
        setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        getContentPane().setLayout(new FlowLayout(FlowLayout.CENTER, 10, 10));

        JButton capacitorButton = new JButton("Capacitor Calculator");
        capacitorButton.addActionListener(new CapacitorButtonListener(this));
        getContentPane().add(capacitorButton);

        JButton buckButton = new JButton("Synchronous Buck");
        buckButton.addActionListener(new BuckButtonListener(this));
        getContentPane().add(buckButton);

        JButton printButton = new JButton("Print Graphs");
        printButton.addActionListener(new PrintButtonListener(this));
        getContentPane().add(printButton);

        pack();
        // Passing null centres the window on the screen.
        setLocationRelativeTo(null);
    }

    /**
     * The frame and event are unused; every press opens a new, separate calculator window.
     */
    static void onCapacitorButton(MainFrame frame, ActionEvent event) {
        new CapacitorCalculator().setVisible(true);
    }

    /**
     * The model gets this frame as its GraphOwner, and the model keeps one graph window per owner.
     */
    static void onBuckButton(MainFrame frame, ActionEvent event) {
        frame.model.showGraph(frame);
    }

    /**
     * Printing works from the same model and owner as the buck graph.
     */
    static void onPrintButton(MainFrame frame, ActionEvent event) {
        frame.model.printGraph(frame);
    }

    /**
     * Builds and shows the main window; EXIT_ON_CLOSE ends the program when that window is closed.
     */
    public static void main(String[] args) {
        new MainFrame().setVisible(true);
    }
}
