package com.gv.card.service.features.verifier.textfieldverifier;

import com.gv.card.service.features.verifier.ValidatorTool;

import java.awt.Component;

import javax.swing.InputVerifier;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import org.apache.log4j.Logger;

/**
 * <p>
 * The port number should be in the range of [0-65535]
 * </p>
 *
 */
public class PortTextFieldVerifier extends InputVerifier {

    private final static Logger log = Logger.getLogger(PortTextFieldVerifier.class);

    private int startPort = ValidatorTool.DEFAULT_START_PORT;
    private int endPort = ValidatorTool.DEFAULT_END_PORT;

    private Component parentComponent = null;

    /**
     * Bad windows are rejected here with IllegalArgumentException, using the same bounds as
     * ValidatorTool's own argument check. This means verify never runs with an inverted or
     * out-of-range window.
     */
    public PortTextFieldVerifier(int startPort, int endPort, Component parent) {

        if ((startPort < 0) || (startPort > ValidatorTool.DEFAULT_END_PORT)) {
            log.error("Illegal starting port number: " + startPort);
            throw new IllegalArgumentException("Illegal starting port number: " + startPort);
        }

        if ((endPort < 0) || (endPort > ValidatorTool.DEFAULT_END_PORT)) {
            log.error("Illegal ending port number: " + endPort);
            throw new IllegalArgumentException("Illegal ending port number: " + endPort);
        }

        if (startPort > endPort) {
            log.error("Illegal: startPort >endPort");
            throw new IllegalArgumentException("Illegal: startPort >endPort");
        }

        this.startPort = startPort;
        this.endPort = endPort;

        parentComponent = parent;
    }

    public PortTextFieldVerifier(Component parent) {
        // Uses the full window of 0 to 65535.
        this(ValidatorTool.DEFAULT_START_PORT, ValidatorTool.DEFAULT_END_PORT, parent);
    }

    public PortTextFieldVerifier() {
        this(ValidatorTool.DEFAULT_START_PORT, ValidatorTool.DEFAULT_END_PORT, null);
    }

    /**
     * 
     * @param port
     *            TCP or UDP port
     * @return return whether it is valid port within 0 to 65535
     */
    public static boolean validate(String port) {
        // Always uses the full window of 0 to 65535, not the window given to the constructor. Only
        // verify uses the instance window.
        return ValidatorTool.validatePort(port, ValidatorTool.DEFAULT_START_PORT, ValidatorTool.DEFAULT_END_PORT);
    }

    /**
     * 
     * @param port
     *            TCP or UDP port
     * @param startPortNumber
     *            Start port number
     * @param endPortNumber
     *            End port number
     * @return return whether it is valid port within startPortNumber and endPortNumber
     */
    public static boolean validate(String port, int startPortNumber, int endPortNumber) {
        return ValidatorTool.validatePort(port, startPortNumber, endPortNumber);
    }

    /**
     * The textfield is passed in.
     */
    public boolean verify(JComponent input) {
        String port = ((JTextField) input).getText();
        // With a window of 1024 to 2048, "80" fails here even though the static validate(String)
        // accepts it.
        boolean isValid = validate(port, this.startPort, this.endPort);

        if (!isValid) {
            // The raw field text is shown in the message, including when it is empty.
            JOptionPane.showMessageDialog(parentComponent, "The port number [" + port + " ] is not valid.",
                    "Error", JOptionPane.ERROR_MESSAGE);
        }

        return isValid;
    }

}
