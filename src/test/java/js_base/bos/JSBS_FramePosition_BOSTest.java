/*
 * Tests the frame position object against an empty test database. In one run it stores a new
 * object, has a second new object with the same frame class and user refused, and changes the
 * first one. It then reads it back both by that user key and by DataSetID. A second test closes
 * the connection first and expects status 9 from store (new and change) and from the select. The
 * position fields and the column-width array must survive the round trip unchanged.
 */
package js_base.bos;

import static org.junit.Assert.*;

import java.sql.Connection;

import js_base.JSBS_TestServices;
import js_base.connections.JSBS_DB_ConnectionManager;

import org.junit.Test;

public class JSBS_FramePosition_BOSTest
{
    @Test
    public void storesChangesAndReadsBackAFramePosition() throws Exception
    {
        Connection structDBCon = JSBS_TestServices.getEmptyDatabase();
        // Frame class and user form the key used later by selectByUserKnownKey; the column widths
        // are a string array that must come back element by element.
        JSBS_FramePosition_BOS structBOS = new JSBS_FramePosition_BOS(JSBS_TestServices.getMinParm(), structDBCon, true);
        structBOS.FrameClassName = "a.Frame";
        structBOS.UserID = "user";
        structBOS.PosX = 10;
        structBOS.PosY = 20;
        structBOS.FrameWidth = 640;
        structBOS.ColumnWidthArray02 = new String[] {"100", "50"};
        structBOS.store();
        assertEquals(structBOS.StatusMsg, 0, structBOS.StatusCode);
        assertTrue(structBOS.ObjectID > 0);
        // After a first store the object's DataSetID equals its ObjectID, and its ChangedAt equals
        // its CreatedAt.
        assertEquals(structBOS.DataSetID, structBOS.ObjectID, 0);
        assertEquals(structBOS.ChangedAt, structBOS.CreatedAt);

        // The copy carries the same frame class and user; resetting ObjectID to 0 makes its store
        // a new insert, which must collide with the stored key.
        JSBS_FramePosition_BOS structSecond = new JSBS_FramePosition_BOS(JSBS_TestServices.getMinParm(), structDBCon, structBOS, true);
        structSecond.ObjectID = 0;
        structSecond.store();
        assertEquals("the key exists already", 3, structSecond.StatusCode);

        // ObjectID is now above 0, so this store changes the existing object instead of inserting
        // one.
        structBOS.PosX = 11;
        structBOS.FrameHeight = 480;
        structBOS.store();
        assertEquals(structBOS.StatusMsg, 0, structBOS.StatusCode);

        JSBS_FramePosition_BOS structRead = new JSBS_FramePosition_BOS(JSBS_TestServices.getMinParm(), structDBCon, true);
        structRead.selectByUserKnownKey("a.Frame", "user");
        assertEquals(0, structRead.StatusCode);
        // The read object has the same ObjectID and shows the changed PosX and the newly set
        // FrameHeight.
        assertEquals(structBOS.ObjectID, structRead.ObjectID, 0);
        assertEquals(11, structRead.PosX);
        assertEquals(480, structRead.FrameHeight);
        assertArrayEquals(new String[] {"100", "50"}, structRead.ColumnWidthArray02);

        // This constructor has no boolean argument, unlike the others.
        structRead = new JSBS_FramePosition_BOS(JSBS_TestServices.getMinParm(), structDBCon);
        structRead.selectByDataSetID(structBOS.DataSetID);
        assertEquals(0, structRead.StatusCode);
        assertEquals("a.Frame", structRead.FrameClassName);
        assertEquals(640, structRead.FrameWidth);
        assertArrayEquals(new String[] {"100", "50"}, structRead.ColumnWidthArray02);

        structRead.selectByUserKnownKey("a.Frame", "other user");
        // Another user under the same frame class finds nothing, so the key includes the user.
        assertEquals(2, structRead.StatusCode);
        structRead.selectByDataSetID(1);
        assertEquals(2, structRead.StatusCode);
    }

    @Test
    public void reportsADatabaseErrorAsStatus9() throws Exception
    {
        JSBS_DB_ConnectionManager structManager = new JSBS_DB_ConnectionManager(JSBS_TestServices.structJSBS_UniversalParameters);
        // The connection is reserved and closed at once, so every database call below fails.
        Connection structDBCon = structManager.getReservedConnection(this, structManager.reserveConnection(this, false));
        structDBCon.close();
        JSBS_FramePosition_BOS structBOS = new JSBS_FramePosition_BOS(JSBS_TestServices.getMinParm(), structDBCon, true);
        structBOS.FrameClassName = "a.Frame";
        structBOS.store();
        assertEquals(9, structBOS.StatusCode);
        assertTrue(structBOS.StatusMsg.length() > 0);
        // With ObjectID above 0, store takes the change path, which must also report 9.
        structBOS.ObjectID = 1;
        structBOS.store();
        assertEquals(9, structBOS.StatusCode);
        structBOS.selectByUserKnownKey("a.Frame", "");
        assertEquals(9, structBOS.StatusCode);
    }
}
