package com.gv.card.service.features.verifier;

import java.util.regex.Pattern;

/**
 * Regular expressions that {@link ValidatorTool} matches whole strings
 * against. Each octet is decimal, without leading zeros.
 */
public class RegexTool {

    /**
     * IPv4 address: [0-255] . [0-255] . [0-255] . [0-255], for example: 10.0.0.1
     */
    public static final Pattern IPV4_REGEX_PATTERN = Pattern
            .compile("(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)(\\.(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)){3}");

    /**
     * Multicast IPv4 address: [224-239] . [0-255] . [0-255] . [0-255]
     */
    public static final Pattern MULTICAST_IP_REGEX_PATTERN = Pattern
            .compile("(22[4-9]|23\\d)(\\.(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)){3}");

    /**
     * Broadcast IPv4 address: [0-255] . [0-255] . [0-255] . 255
     */
    public static final Pattern IP_BROADCAST_REGEX_PATTERN = Pattern
            .compile("((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}255");

    /**
     * Lane IP address: [1-223] . [0-255] . [0-255] . [0-255]
     */
    public static final Pattern LANE_IP_REGEX_PATTERN = Pattern
            .compile("(22[0-3]|2[01]\\d|1\\d\\d|[1-9]\\d?)(\\.(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)){3}");

} // The End Of RegexTool class
