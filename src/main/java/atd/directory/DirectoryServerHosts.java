/*
 * Maps encoded directory server ids to lists of encoded host entries and returns the decoded hosts
 * for one id. The map is built once when the class loads. Its constants are first decrypted by
 * StringDecryptor, and the results are decoded again by XorCipher only during lookup. findHosts
 * compares every key to the id without regard to case and throws the unknown-directory-server
 * error when nothing matches.
 */
package atd.directory;

import atd.crypto.XorCipher;
import atd.errors.DirectoryServerErrorCode;
import atd.strings.StringDecryptor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Directory server entries stored in encrypted form, looked up by server id.
 */
public final class DirectoryServerHosts {

    /**
     * Holds thirteen ids: twelve map to one host and one maps to two. If two constants decrypt to
     * the same key, the later put replaces the earlier one.
     */
    private static Map<String, List<String>> buildHostMap() {

        final Map<String, List<String>> map = new HashMap<>();

        map.put(StringDecryptor.decrypt(-414891933436983L), Collections.singletonList(StringDecryptor.decrypt(-415063732128823L)));
        map.put(StringDecryptor.decrypt(-446537252473911L), Collections.singletonList(StringDecryptor.decrypt(-446709051165751L)));
        map.put(StringDecryptor.decrypt(-477392297528375L), Collections.singletonList(StringDecryptor.decrypt(-477564096220215L)));
        map.put(StringDecryptor.decrypt(-508247342582839L), Collections.singletonList(StringDecryptor.decrypt(-508419141274679L)));
        map.put(StringDecryptor.decrypt(-539102387637303L), Collections.singletonList(StringDecryptor.decrypt(-539274186329143L)));
        map.put(StringDecryptor.decrypt(-569957432691767L), Arrays.asList(StringDecryptor.decrypt(-570129231383607L), StringDecryptor.decrypt(-589198886177847L)));
        map.put(StringDecryptor.decrypt(-618838455487543L), Collections.singletonList(StringDecryptor.decrypt(-619010254179383L)));
        map.put(StringDecryptor.decrypt(-649259708845111L), Collections.singletonList(StringDecryptor.decrypt(-649431507536951L)));
        map.put(StringDecryptor.decrypt(-668569881807927L), Collections.singletonList(StringDecryptor.decrypt(-668741680499767L)));
        map.put(StringDecryptor.decrypt(-686286621903927L), Collections.singletonList(StringDecryptor.decrypt(-686458420595767L)));
        map.put(StringDecryptor.decrypt(-715732917685303L), Collections.singletonList(StringDecryptor.decrypt(-715904716377143L)));
        map.put(StringDecryptor.decrypt(-739922173496375L), Collections.singletonList(StringDecryptor.decrypt(-740093972188215L)));
        map.put(StringDecryptor.decrypt(-770652664499255L), Collections.singletonList(StringDecryptor.decrypt(-770824463191095L)));
        return map;
    }

    @SuppressWarnings("FieldCanBeLocal")
    private static final Map<String, List<String>> hostsByName = Collections.unmodifiableMap(buildHostMap());

    private static String decryptString(final String encryptedString) {
        return XorCipher.decrypt(encryptedString);
    }

    public static List<String> findHosts(final String serverId) {

        final List<String> servers = new ArrayList<>();
        // Every key is decoded in turn until one matches. Iteration follows HashMap order, so if
        // two keys were equal apart from case, which one wins is not fixed here.
        for (final Map.Entry<String, List<String>> entry : hostsByName.entrySet()) {
            // equalsIgnoreCase returns false for a null id, so a null id ends in the exception
            // below.
            if (decryptString(entry.getKey()).equalsIgnoreCase(serverId)) {
                final List<String> hosts = entry.getValue();
                for (final String host : hosts) {
                    final String uncryptedHost = decryptString(host);
                    servers.add(uncryptedHost);
                }
                // A new ArrayList is returned on each call, so changing it does not touch the
                // stored lists.
                return servers;
            }
        }

        throw DirectoryServerErrorCode.UNKNOWN_DIRECTORY_SERVER.toException();
    }

}
