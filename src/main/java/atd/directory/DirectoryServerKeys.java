/*
 * Returns the JSON text for a directory server id from twelve encoded pairs. At class load the
 * constants are decrypted by StringDecryptor into an unmodifiable map. At lookup, keys are decoded
 * again with XorCipher, and only the value of the matching key is decoded. An id with no match,
 * including null, throws the unknown-directory-server error. DirectoryServerResolver parses the
 * text this returns as JSON.
 */
package atd.directory;

import atd.crypto.XorCipher;
import atd.errors.DirectoryServerErrorCode;
import atd.strings.StringDecryptor;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Directory server JSON data stored in encrypted form, looked up by server id.
 */
public final class DirectoryServerKeys {

    private static Map<String, String> buildIdMap() {

        final Map<String, String> map = new HashMap<>();

        map.put(StringDecryptor.decrypt(-798428218002487L), StringDecryptor.decrypt(-798600016694327L));
        map.put(StringDecryptor.decrypt(-804978043128887L), StringDecryptor.decrypt(-805149841820727L));
        map.put(StringDecryptor.decrypt(-807713937296439L), StringDecryptor.decrypt(-807885735988279L));
        map.put(StringDecryptor.decrypt(-814263762422839L), StringDecryptor.decrypt(-814435561114679L));
        map.put(StringDecryptor.decrypt(-816999656590391L), StringDecryptor.decrypt(-817171455282231L));
        map.put(StringDecryptor.decrypt(-823549481716791L), StringDecryptor.decrypt(-823721280408631L));
        map.put(StringDecryptor.decrypt(-830627587820599L), StringDecryptor.decrypt(-830799386512439L));
        map.put(StringDecryptor.decrypt(-836709261511735L), StringDecryptor.decrypt(-836881060203575L));
        map.put(StringDecryptor.decrypt(-842790935202871L), StringDecryptor.decrypt(-842962733894711L));
        map.put(StringDecryptor.decrypt(-849340760329271L), StringDecryptor.decrypt(-849512559021111L));
        map.put(StringDecryptor.decrypt(-855512628333623L), StringDecryptor.decrypt(-855684427025463L));
        map.put(StringDecryptor.decrypt(-864330196192311L), StringDecryptor.decrypt(-864501994884151L));
        return map;
    }

    @SuppressWarnings("FieldCanBeLocal")
    private static final Map<String, String> serverIds = Collections.unmodifiableMap(buildIdMap());

    private static String decryptString(final String encryptedString) {
        return XorCipher.decrypt(encryptedString);
    }

    public static String lookupServerId(final String serverId) {

        // Keys are compared without regard to case, in HashMap order, and the first match ends the
        // scan.
        for (final Map.Entry<String, String> entry : serverIds.entrySet()) {
            final String uncrypted = decryptString(entry.getKey());
            if (uncrypted.equalsIgnoreCase(serverId)) {
                final String json = entry.getValue();
                // Only the matched value is decoded; the others stay in their encoded form.
                return decryptString(json);
            }
        }

        throw DirectoryServerErrorCode.UNKNOWN_DIRECTORY_SERVER.toException();
    }

}
