/*
 * Routes static logging calls through one dispatcher Tree, held in tree, which loops over the
 * trees array for each call. The array is volatile and starts empty, so every call reads the
 * latest array reference, and nothing is logged until an array of trees is assigned. Each static
 * method calls the dispatcher method of the same name, except log, which goes to debug.
 * verboseThrowable has no static entry point and is reached only through tree.
 */
package app.logging;

import java.util.ArrayList;
import java.util.List;

/**
 * Forwards every log call to each tree in {@link #trees}.
 */
public final class Logger2 {

    /**
     * Assign a whole new array rather than changing elements in place: a for-each loop reads the
     * field once, so a dispatch already running finishes over the old array while later calls see
     * the new one.
     */
    public static volatile Tree[] trees = new Tree[0];
    private static final List<Tree> forestAsList = new ArrayList<>();
    /**
     * Each method visits trees in array order and passes its arguments on unchanged; if one tree
     * throws, the trees after it do not receive that call.
     */
    public static final Tree tree = new Tree() {
        @Override
        public void verbose(String msg, Object... args) {
            for (Tree tree : trees) {
                tree.verbose(msg, args);
            }
        }

        @Override
        public void verboseThrowable(Throwable t) {
            for (Tree tree : trees) {
                tree.verboseThrowable(t);
            }
        }

        @Override
        public void debug(String msg, Object... args) {
            for (Tree tree : trees) {
                tree.debug(msg, args);
            }
        }

        @Override
        public void debugThrowable(Throwable t) {
            for (Tree tree : trees) {
                tree.debugThrowable(t);
            }
        }

        @Override
        public void infoWithThrowable(Throwable t, String msg, Object... args) {
            for (Tree tree : trees) {
                tree.infoWithThrowable(t, msg, args);
            }
        }

        @Override
        public void info(String msg, Object... args) {
            for (Tree tree : trees) {
                tree.info(msg, args);
            }
        }

        @Override
        public void warn(String msg, Object... args) {
            for (Tree tree : trees) {
                tree.warn(msg, args);
            }
        }

        @Override
        public void error(String msg, Object... args) {
            for (Tree tree : trees) {
                tree.error(msg, args);
            }
        }

        @Override
        public void errorWithThrowable(Throwable t, String msg, Object... args) {
            for (Tree tree : trees) {
                tree.errorWithThrowable(t, msg, args);
            }
        }
    };

    /**
     * No filtering or formatting happens here; msg and args reach every tree exactly as given.
     */
    public static void verbose(String msg, Object... args) {
        tree.verbose(msg, args);
    }

    public static void debug(String msg, Object... args) {
        tree.debug(msg, args);
    }

    public static void debugThrowable(Throwable t) {
        tree.debugThrowable(t);
    }

    /**
     * A message at debug level.
     */
    public static void log(String msg, Object... args) {
        tree.debug(msg, args);
    }

    public static void infoWithThrowable(Throwable t, String msg, Object... args) {
        tree.infoWithThrowable(t, msg, args);
    }

    public static void info(String msg, Object... args) {
        tree.info(msg, args);
    }

    public static void warn(String msg, Object... args) {
        tree.warn(msg, args);
    }

    public static void error(String msg, Object... args) {
        tree.error(msg, args);
    }

    public static void errorWithThrowable(Throwable t, String msg, Object... args) {
        tree.errorWithThrowable(t, msg, args);
    }

    /**
     * Base type for log sinks; a subclass implements all nine methods, one for each level and
     * throwable variant that the dispatcher forwards.
     */
    public abstract static class Tree {

        public Tree() {
            new ThreadLocal<>();
        }

        public abstract void verbose(String msg, Object... args);

        public abstract void verboseThrowable(Throwable t);

        public abstract void debug(String msg, Object... args);

        public abstract void debugThrowable(Throwable t);

        public abstract void infoWithThrowable(Throwable t, String msg, Object... args);

        public abstract void info(String msg, Object... args);

        public abstract void warn(String msg, Object... args);

        public abstract void error(String msg, Object... args);

        public abstract void errorWithThrowable(Throwable t, String msg, Object... args);
    }
}
