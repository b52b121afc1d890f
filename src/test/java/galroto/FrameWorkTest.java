/*
 * Serializes a value into samp.ser in a fresh temporary folder and checks what FrameWork.get
 * returns: true while the stored time lies ahead, and false once it has passed or the file can't
 * be read as a timestamp.
 */
package galroto;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.sql.Timestamp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FrameWorkTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private boolean get(Object stored) throws Exception {
        File root = folder.newFolder();
        // With null, no file is written, so that case gets an empty folder.
        if (stored != null) {
            File ser = new File(root, "samp.ser");
            try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(ser))) {
                out.writeObject(stored);
            }
        }
        return new FrameWork().get(Example.request(root.getPath()));
    }

    private String stamp(long offset) {
        // Stores a String in Timestamp.toString form, offset from now in milliseconds; 3600000 is
        // one hour.
        return new Timestamp(System.currentTimeMillis() + offset).toString();
    }

    @Test
    public void trueUntilTheStoredTimePasses() throws Exception {
        assertTrue(get(stamp(3600000)));
        assertFalse(get(stamp(-3600000)));
    }

    @Test
    public void failuresReadAsExpired() throws Exception {
        assertFalse(get(null));
        assertFalse(get("not a timestamp"));
        // A Long rather than a String must also read as expired.
        assertFalse(get(4102444800000L));
    }
}
