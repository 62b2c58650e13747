/*
 * Turns BriraVex's comma-separated answer into InetAddress values for OkHttp, and throws
 * UnknownHostException when no address remains.
 */
package com.briravex;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dns;

/**
 * OkHttp's DNS through {@link BriraVex#resolve}, which answers a host's addresses as one string,
 * separated by commas, and an empty string or null when the name does not resolve.
 */
public class BriraVexProvider implements Dns {
    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        String answer = BriraVex.resolve(hostname);
        List<InetAddress> addresses = new ArrayList<>();
        if (answer != null) {
            for (String address : answer.split(",")) {
                if (!address.trim().isEmpty()) {
                    addresses.add(InetAddress.getByName(address.trim()));
                }
            }
        }
        if (addresses.isEmpty()) {
            throw new UnknownHostException(hostname);
        }
        return addresses;
    }
}
