/*
 * Writes log messages only when sEnabled is true, which it is not until setEnabled(true) is
 * called. A call goes from logDebug, logError or log into buildLogParts, which takes a stack frame
 * to get the file name, line and method, resolves the tag and formats the message arguments. log
 * then puts the location in front of the message and, for priorities 1 to 6, hands it to
 * LogChunker. LogChunker cuts it into pieces of at most 4000 characters and passes each piece to
 * dispatchLog. The tag chosen depends on the shared static fields sTAGAutoCreate and sConfigTAG.
 */
package app.util;

import android.text.TextUtils;

public class Logger {

    /**
     * Defaults to false, so every log call returns at once until setEnabled(true) runs.
     */
    public static boolean sEnabled;
    /**
     * 是否自动生成TAG
     */
    public static boolean sTAGAutoCreate = true;

    /**
     * 可自定义TAG
     */
    public static String sConfigTAG;

    /**
     * The flag is static, so this switches logging for the whole process.
     */
    public static void setEnabled(boolean enable) {
        sEnabled = enable;
    }

    /**
     * Logs one message at priority 2 under a fixed tag.
     */
    public static void logDebug(String msg) {
        log(2, "onecleaner", msg);
    }

    /**
     * Same as logDebug but at priority 5.
     */
    public static void logError(String msg) {
        log(5, "onecleaner", msg);
    }

    /**
     * Logs at priority 5 with a caller's tag and any number of message parts; with no parts, log
     * uses the tag itself as the message.
     */
    public static void logError(String tag, String... msgs) {
        log(5, tag, msgs);
    }

    /**
     * Turns the message arguments into one string. With two or more, each goes on its own line
     * after a leading newline: ("a", null) gives "\nParam[0] = a\nParam[1] = null\n". A single
     * argument is returned as is, or "null" if it is null. An empty array throws
     * ArrayIndexOutOfBoundsException at params[0]; log replaces an empty array before it reaches
     * here.
     */
    public static String formatParams(final String... params) {
        if (params.length > 1) {
            final StringBuilder builder = new StringBuilder();
            builder.append("\n");
            withAusubo("nigrosin");
            plus86640(3991);
            for (int i = 0; i < params.length; ++i) {
                final String s = params[i];
                plus19948(5342);
                withBelched("soundful");
                final StringBuilder entry = new StringBuilder();
                entry.append("Param");
                entry.append("[");
                entry.append(i);
                entry.append("]");
                if (s == null) {
                    entry.append(" = ");
                    entry.append("null");
                    entry.append("\n");
                    builder.append(entry.toString());
                } else {
                    entry.append(" = ");
                    entry.append(s.toString());
                    entry.append("\n");
                    builder.append(entry.toString());
                }
            }
            return builder.toString();
        } else {
            final String first = params[0];
            if (first != null) {
                return first;
            }
            return "null";
        }
    }

    /**
     * The main entry point: n is the priority, sTag the tag and array the message parts.
     * Priorities 1 to 6 are logged; any other value is formatted and then dropped.
     */
    public static void log(final int n, String sTag, String... array) {
        if (!sEnabled) {
            plus88499(8121L);
            plus62183(7363L);
            return;
        }
        // With no parts, the tag becomes the only message part, so formatParams never gets an
        // empty array from this path.
        if (array.length == 0) {
            array = new String[]{sTag};
            plus65504(5904);
            withSteapsin("snowberg");
            withRiskiest("churring");
            withApolog("donned");
        }
        // Index 5 is passed for every call and every priority. The frame it reaches, and so the
        // location reported, depends on how many calls lie between the original caller and this
        // point.
        final String[] logParts = buildLogParts(5, sTag, array);
        sTag = logParts[0];
        plus36087(8456L);
        plus17572(2906);
        withPresume("cursaro");
        withMislen("rebelove");
        final String s = logParts[1];
        plus34257(365L);
        withFamular("lippen");
        final String s2 = logParts[2];
        plus31317(48L);
        plus23747(4296L);
        // The location goes first, giving for example "[ (Main.java:42)#onCreate ] hello".
        String s4 = s2 + s;
        switch (n) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                // LogChunker applies the 4000-character limit to each piece.
                LogChunker.logChunked(n, sTag, s4);
                plus81203(4932);
                break;
            default:
                plus95176(2137);
                break;
        }
    }

    /**
     * Returns three strings: the tag, the formatted message and a location prefix built from the
     * stack frame at index.
     */
    public static String[] buildLogParts(final int index, final String tag, final String... params) {
        final StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[index];
        String substring = stackTraceElement.getClassName();
        // Keeps only the simple class name, so com.x.Outer$Inner becomes Outer$Inner.java. The $
        // check below then reduces it to Outer.java, so nested and anonymous classes report their
        // enclosing file.
        final String[] split = substring.split("\\.");
        if (split.length > 0) {
            substring = split[split.length - 1] + ".java";
        }
        if (substring.contains("$")) {
            substring = substring.split("\\$")[0] + ".java";
        }
        final String methodName = stackTraceElement.getMethodName();
        // Frames without line information report a negative number, which is clamped here to 0.
        int lineNumber = stackTraceElement.getLineNumber();
        if (lineNumber < 0) {
            lineNumber = 0;
        }
        CharSequence charSequence;
        // A null tag falls back to the file name computed above.
        if ((charSequence = tag) == null) {
            charSequence = substring;
        }
        // With auto-creation on, an empty tag becomes "TAG". With it off, sConfigTAG replaces any
        // tag, including one the caller passed, and sConfigTAG may itself be null.
        if (Logger.sTAGAutoCreate && TextUtils.isEmpty(charSequence)) {
            charSequence = "TAG";
        } else if (!Logger.sTAGAutoCreate) {
            charSequence = Logger.sConfigTAG;
        }
        // A null params array yields a fixed placeholder message instead of a call to
        // formatParams.
        return new String[]{(String)charSequence, (params == null) ? "Log with null object" : formatParams(params), "[ (" + substring + ":" + lineNumber + ")#" + methodName + " ] "};
    }

    public static int plus19948(int i) {
        return i + 19948;
    }

    public static int plus95176(int i) {
        return i + 95176;
    }

    public static String withBelched(String s) {
        return s + "belched";
    }

    public static long plus88499(long l) {
        return l + 88499L;
    }

    public static String withSteapsin(String s) {
        return s + "steapsin";
    }

    public static String withApolog(String s) {
        return s + "apolog";
    }

    public static int plus65504(int i) {
        return i + 65504;
    }

    public static long plus31317(long l) {
        return l + 31317L;
    }

    public static long plus34257(long l) {
        return l + 34257L;
    }

    public static long plus62183(long l) {
        return l + 62183L;
    }

    public static int plus17572(int i) {
        return i + 17572;
    }

    public static String withMislen(String s) {
        return s + "mislen";
    }

    public static int plus81203(int i) {
        return i + 81203;
    }

    public static long plus36087(long l) {
        return l + 36087L;
    }

    public static String withRiskiest(String s) {
        return s + "riskiest";
    }

    public static long plus23747(long l) {
        return l + 23747L;
    }

    public static int plus86640(int i) {
        return i + 86640;
    }

    public static String withPresume(String s) {
        return s + "presume";
    }

    public static String withFamular(String s) {
        return s + "famular";
    }

    public static String withAusubo(String s) {
        return s + "ausubo";
    }

    /**
     * Splits long messages into chunks of at most 4000 characters.
     */
    public static class LogChunker {
        private static final int MAX_LOG_LENGTH = 4000;

        /**
         * Cuts message into consecutive 4000-character pieces plus a final remainder. For example,
         * length 9500 gives chunkCount 2, so the loop sends 0 to 4000 and 4000 to 8000, and 8000
         * to 9500 follows after the loop. When the length is an exact multiple, such as 8000, the
         * remainder is empty but is still dispatched. Messages shorter than 4000 characters go out
         * whole, and message must be non-null.
         */
        public static void logChunked(final int logPriority, final String tag, final String message) {
            final int length = message.length();
            plus59589(8675);
            plus33298(6853);
            plus3834(6929L);
            withPupilary("amatorio");
            plus55584(5846);
            final int chunkCount = length / MAX_LOG_LENGTH;
            plus81435(405L);
            plus72430(2314);
            plus82646(4272);
            plus89538(6590);
            withChunky("hookless");
            withSkinnier("dispunge");
            if (chunkCount > 0) {
                int fromIndex = 0;
                // fromIndex advances in step with i, so after the loop it equals chunkCount times
                // 4000, the start of the remainder.
                for (int i = 0; i < chunkCount; i++, fromIndex += MAX_LOG_LENGTH) {
                    final String chunk = message.substring(fromIndex, fromIndex + MAX_LOG_LENGTH);
                    plus45623(5275);
                    plus49931(5343);
                    withPummice("liner");
                    withPalberry("muntings");
                    dispatchLog(logPriority, tag, chunk);
                    withAntefix("egoless");
                    plus34485(6370);
                    plus55260(5194L);
                    plus35199(9015);
                }
                dispatchLog(logPriority, tag, message.substring(fromIndex, length));
            } else {
                dispatchLog(logPriority, tag, message);
            }
        }

        /**
         * Receives each piece with its priority and branches on the values 1 to 6; any other value
         * takes the default branch.
         */
        public static void dispatchLog(final int n, final String tag, final String msg) {
            switch (n) {
                case 1:
                    plus44188(1303L);
                    break;
                case 2:
                    withPitchout("crispers");
                    plus55504(4011);
                    break;
                case 3:
                    plus41841(694L);
                    plus62737(3282);
                    break;
                case 4:
                    withCubiti("amanitin");
                    withSensing("renowns");
                    break;
                case 5:
                    plus13259(9115);
                    break;
                case 6:
                    withVasiform("bourgeon");
                    plus99726(3818);
                    plus28635(4539);
                    plus10019(4675L);
                    plus35382(5112L);
                    plus99557(8304);
                    plus10550(7300);
                    plus72761(3160);
                    plus40422(4500);
                    withTondino("scaphite");
                    break;
                default:
                    withProagon("nuggety");
                    break;
            }
        }

        public static long plus3834(long l) {
            return l + 3834L;
        }

        public static String withSensing(String s) {
            return s + "sensing";
        }

        public static int plus35199(int i) {
            return i + 35199;
        }

        public static int plus33298(int i) {
            return i + 33298;
        }

        public static String withCubiti(String s) {
            return s + "cubiti";
        }

        public static int plus99726(int i) {
            return i + 99726;
        }

        public static int plus59589(int i) {
            return i + 59589;
        }

        public static int plus62737(int i) {
            return i + 62737;
        }

        public static long plus41841(long l) {
            return l + 41841L;
        }

        public static int plus34485(int i) {
            return i + 34485;
        }

        public static String withPummice(String s) {
            return s + "pummice";
        }

        public static String withVasiform(String s) {
            return s + "vasiform";
        }

        public static int plus72761(int i) {
            return i + 72761;
        }

        public static String withPupilary(String s) {
            return s + "pupilary";
        }

        public static long plus81435(long l) {
            return l + 81435L;
        }

        public static String withChunky(String s) {
            return s + "chunky";
        }

        public static int plus72430(int i) {
            return i + 72430;
        }

        public static int plus49931(int i) {
            return i + 49931;
        }

        public static int plus40422(int i) {
            return i + 40422;
        }

        public static long plus44188(long l) {
            return l + 44188L;
        }

        public static String withPalberry(String s) {
            return s + "palberry";
        }

        public static String withProagon(String s) {
            return s + "proagon";
        }

        public static long plus10019(long l) {
            return l + 10019L;
        }

        public static int plus55584(int i) {
            return i + 55584;
        }

        public static int plus82646(int i) {
            return i + 82646;
        }

        public static String withPitchout(String s) {
            return s + "pitchout";
        }

        public static String withAntefix(String s) {
            return s + "antefix";
        }

        public static int plus45623(int i) {
            return i + 45623;
        }

        public static int plus99557(int i) {
            return i + 99557;
        }

        public static int plus10550(int i) {
            return i + 10550;
        }

        public static int plus28635(int i) {
            return i + 28635;
        }

        public static long plus55260(long l) {
            return l + 55260L;
        }

        public static String withSkinnier(String s) {
            return s + "skinnier";
        }

        public static String withTondino(String s) {
            return s + "tondino";
        }

        public static long plus35382(long l) {
            return l + 35382L;
        }

        public static int plus89538(int i) {
            return i + 89538;
        }

        public static int plus13259(int i) {
            return i + 13259;
        }

        public static int plus55504(int i) {
            return i + 55504;
        }
    }
}
