/*
 * Checks each verifier three ways on a value it must accept: the static method in ValidatorTool,
 * the verifier's own static validate, and an instance run against a text field. Good text must
 * give true without opening a dialog, since the headless run would turn a dialog into a
 * HeadlessException. The last test uses exactly that exception to show that bad text opens the
 * dialog.
 */
package com.gv.card.service.features.verifier;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.gv.card.service.features.verifier.textfieldverifier.IPv4TextFieldVerifier;
import com.gv.card.service.features.verifier.textfieldverifier.IgmpV3AddressTextFieldVerifier;
import com.gv.card.service.features.verifier.textfieldverifier.LaneIPTextFieldVerifier;
import com.gv.card.service.features.verifier.textfieldverifier.PortTextFieldVerifier;
import com.gv.card.service.features.verifier.textfieldverifier.StreamAddressTextFieldVerifier;
import com.gv.card.service.features.verifier.textfieldverifier.SubnetMaskTextFieldVerifier;

import java.awt.HeadlessException;

import javax.swing.InputVerifier;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.junit.Test;

/**
 * One test for each check: the static method, and the verifier on a text field.
 * Surefire runs headless, so a verifier that opens its error dialog throws
 * HeadlessException.
 */
public class VerifierChecksTest {

    /**
     * Parent handed to every verifier for its error dialog; it is never shown.
     */
    private final JPanel parent = new JPanel();

    /**
     * Installs the verifier on a fresh field holding the text, then reads it back from the field,
     * so verify runs on the installed verifier against that field's text.
     */
    static boolean verify(InputVerifier verifier, String text) {
        JTextField field = new JTextField(text);
        field.setInputVerifier(verifier);
        return field.getInputVerifier().verify(field);
    }

    @Test
    public void ipv4() {
        assertTrue(ValidatorTool.validateIPv4("10.0.0.1"));
        assertTrue(IPv4TextFieldVerifier.validate("10.0.0.1"));
        assertTrue(verify(new IPv4TextFieldVerifier(parent), "10.0.0.1"));
    }

    @Test
    public void igmpV3Address() {
        assertTrue(ValidatorTool.validateIgmpV3IP("192.168.1.10"));
        assertTrue(IgmpV3AddressTextFieldVerifier.validate("192.168.1.10"));
        assertTrue(verify(new IgmpV3AddressTextFieldVerifier(parent), "192.168.1.10"));
    }

    @Test
    public void laneIP() {
        assertTrue(ValidatorTool.validateLaneIP("125.0.0.1"));
        assertTrue(LaneIPTextFieldVerifier.validate("125.0.0.1"));
        assertTrue(verify(new LaneIPTextFieldVerifier(parent), "125.0.0.1"));
    }

    @Test
    public void port() {
        assertTrue(ValidatorTool.validatePort("8080"));
        assertTrue(ValidatorTool.validatePort("8080", 1024, 9000));
        assertTrue(PortTextFieldVerifier.validate("8080"));
        assertTrue(PortTextFieldVerifier.validate("8080", 1024, 9000));
        // One case per constructor: explicit range with parent, parent alone, and no arguments; 80
        // and 65535 must pass the last two.
        assertTrue(verify(new PortTextFieldVerifier(1024, 9000, parent), "8080"));
        assertTrue(verify(new PortTextFieldVerifier(parent), "80"));
        assertTrue(verify(new PortTextFieldVerifier(), "65535"));
    }

    @Test
    public void streamAddress() {
        assertTrue(ValidatorTool.validateStreamAddressIP("239.1.1.1"));
        assertTrue(StreamAddressTextFieldVerifier.validate("239.1.1.1"));
        assertTrue(verify(new StreamAddressTextFieldVerifier(parent), "239.1.1.1"));
    }

    @Test
    public void subnetMask() {
        assertTrue(ValidatorTool.validateSubnetMaskIP("255.255.255.0"));
        assertTrue(ValidatorTool.checkNetmask("255.255.255.0"));
        assertTrue(SubnetMaskTextFieldVerifier.validate("255.255.255.0"));
        assertTrue(verify(new SubnetMaskTextFieldVerifier(parent), "255.255.255.0"));
    }

    @Test
    public void badTextOpensTheErrorDialog() {
        // The port verifier must stay at index 3, which the check after the loop reads.
        InputVerifier[] verifiers = { new IPv4TextFieldVerifier(parent),
                new IgmpV3AddressTextFieldVerifier(parent), new LaneIPTextFieldVerifier(parent),
                new PortTextFieldVerifier(1024, 9000, parent), new StreamAddressTextFieldVerifier(parent),
                new SubnetMaskTextFieldVerifier(parent) };
        for (InputVerifier verifier : verifiers) {
            // 1.2.3 fails every check, the port one because it is no number, so each verifier
            // opens its dialog and headless AWT throws.
            assertThrows(HeadlessException.class, () -> verify(verifier, "1.2.3"));
        }
        // 80 is a number below 1024, so the range alone opens the dialog.
        assertThrows(HeadlessException.class, () -> verify(verifiers[3], "80"));
    }

}
