/*
 * Builds a window with one labelled text field per verifier, so the checks can be tried by hand.
 * main hands the building to the event dispatch thread, show lays out the grid, and add pairs each
 * label with a field carrying its verifier, with the frame as parent of every error dialog.
 */
package com.gv.card.service.features.verifier;

import com.gv.card.service.features.verifier.textfieldverifier.IPv4TextFieldVerifier;
import com.gv.card.service.features.verifier.textfieldverifier.IgmpV3AddressTextFieldVerifier;
import com.gv.card.service.features.verifier.textfieldverifier.LaneIPTextFieldVerifier;
import com.gv.card.service.features.verifier.textfieldverifier.PortTextFieldVerifier;
import com.gv.card.service.features.verifier.textfieldverifier.StreamAddressTextFieldVerifier;
import com.gv.card.service.features.verifier.textfieldverifier.SubnetMaskTextFieldVerifier;

import java.awt.GridLayout;

import javax.swing.InputVerifier;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Example program: one labelled text field for each verifier. Leaving a field
 * with bad text shows that verifier's error dialog and keeps the focus there.
 */
public class VerifierExample {

    public static void main(String[] args) {
        // Swing components are built on the event dispatch thread, not the main thread.
        SwingUtilities.invokeLater(VerifierExample::show);
    }

    private static void show() {
        JFrame frame = new JFrame("Verifier example");
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        // Zero rows lets the grid grow; two columns put each label beside its field.
        frame.setLayout(new GridLayout(0, 2, 5, 5));

        add(frame, "IPv4 address", new IPv4TextFieldVerifier(frame));
        add(frame, "IGMPv3 source address", new IgmpV3AddressTextFieldVerifier(frame));
        add(frame, "Lane IP", new LaneIPTextFieldVerifier(frame));
        add(frame, "Port [1024-49151]", new PortTextFieldVerifier(1024, 49151, frame));
        add(frame, "Stream address", new StreamAddressTextFieldVerifier(frame));
        add(frame, "Subnet mask", new SubnetMaskTextFieldVerifier(frame));

        frame.pack();
        // Centring comes after pack, which fixes the size the centring uses.
        frame.setLocationRelativeTo(null);
        frame.setVisible(true);
    }

    /**
     * The label is added before its field so each pair fills one row left to right.
     */
    private static void add(JFrame frame, String label, InputVerifier verifier) {
        JTextField field = new JTextField(15);
        field.setInputVerifier(verifier);
        frame.add(new JLabel(label));
        frame.add(field);
    }

}
