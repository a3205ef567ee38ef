/*
 * Checks that a text field holds an IPv4 address that matches neither RegexTool's multicast
 * pattern nor its broadcast pattern, via ValidatorTool.validateIgmpV3IP, and warns with a dialog
 * on failure.
 */
package com.gv.card.service.features.verifier.textfieldverifier;

import com.gv.card.service.features.verifier.ValidatorTool;

import java.awt.Component;

import javax.swing.InputVerifier;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

public class IgmpV3AddressTextFieldVerifier extends InputVerifier {

    private Component parentComponent = null;

    public IgmpV3AddressTextFieldVerifier(Component parent) {
        parentComponent = parent;
    }
    
    public IgmpV3AddressTextFieldVerifier() {
       this(null);
    }

    /**
     * A null string yields false, and an address matching the multicast pattern is rejected even
     * though it is well-formed IPv4.
     */
    public static boolean validate(String ipaddress) {
        return ValidatorTool.validateIgmpV3IP(ipaddress);
    }
    
    /**
     * The textfield is passed in.
     */
    public boolean verify(JComponent input) {
        String ipaddress = ((JTextField) input).getText();
        boolean isValid = validate(ipaddress);

        // The dialog echoes the rejected text, and returning false keeps focus in the field.
        if (!isValid) {
            JOptionPane
                    .showMessageDialog(parentComponent,
                            "The IGMPv3 address [" + ipaddress + "] is not valid.",
                            "Error", JOptionPane.ERROR_MESSAGE);
        }
        
        return isValid;
    }

}
