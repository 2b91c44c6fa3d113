package com.ti.switchingpowersupplydesign.gui;

import com.ti.switchingpowersupplydesign.capacitor.CapacitorCalculator;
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
public final class MainFrame extends JFrame {

    /**
     * The program's icon, loaded when the main window is made. The graph windows use it too.
     */
    static Image logoImage;

    public MainFrame() {
        logoImage = ResourceLoader.getInstance().loadImage("resources/images/logos/icon.png", this);
        setIconImage(logoImage);
        setTitle("Switching Power Supply Design");
        setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        getContentPane().setLayout(new FlowLayout(FlowLayout.CENTER, 10, 10));

        JButton capacitorButton = new JButton("Capacitor Calculator");
        capacitorButton.addActionListener(new CapacitorButtonListener(this));
        getContentPane().add(capacitorButton);

        pack();
        setLocationRelativeTo(null);
    }

    static void onCapacitorButton(MainFrame frame, ActionEvent event) {
        new CapacitorCalculator().setVisible(true);
    }

    public static void main(String[] args) {
        new MainFrame().setVisible(true);
    }
}
