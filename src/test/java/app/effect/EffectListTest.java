package app.effect;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.google.protobuf.InvalidProtocolBufferException;

import org.junit.Test;

/** Job 24: an effect list parses its repeated effects and writes them, and unknown fields, back. */
public class EffectListTest {
    @Test
    public void parsesAndWritesEffects() throws Exception {
        byte[] bytes = {
                10, 3, 8, (byte) 150, 1,      // effect { field 1 varint 150 }
                10, 2, 18, 0,                 // effect { field 2 empty bytes }
                16, 7                         // unknown field 2 of the list: varint 7
        };
        EffectList list = EffectList.PARSER.parseFrom(bytes);
        assertEquals(2, list.getEffectCount());
        assertEquals(3, list.getEffect(0).getSerializedSize());
        assertArrayEquals(bytes, list.toByteArray());

        EffectList merged = EffectList.newBuilder(list).mergeFrom(list).build();
        assertEquals(4, merged.getEffectCount());
        assertEquals(0, EffectList.newBuilder().build().getEffectCount());

        try {
            EffectList.PARSER.parseFrom(new byte[] {10, 5, 8});
            fail("truncated effect parsed");
        } catch (InvalidProtocolBufferException expected) {
        }
    }
}
