// Starts the stand-in for the app's backend (see BackendServer) from the command line:
//   BackendMain [port] [data dir] [store dir]
// or the properties backend.port (default 8089), backend.data (default stubs/backend/data) and
// backend.store (where received.jsonl is kept; default: none, memory only).
package backend;

import java.io.File;

public final class BackendMain {

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("backend.port", "8089"));
        File data = new File(args.length > 1 ? args[1] : System.getProperty("backend.data", "stubs/backend/data"));
        if (new File(data, "data").isDirectory()) {
            data = new File(data, "data");
        }
        String store = args.length > 2 ? args[2] : System.getProperty("backend.store");
        BackendServer server = new BackendServer(data, store == null ? null : new File(store));
        server.start(port);
        System.out.println("backend listening on " + server.baseUrl() + " (data " + data.getAbsolutePath() + ")");
        Thread.currentThread().join();
    }
}
