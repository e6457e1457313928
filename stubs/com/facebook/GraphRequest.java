// Stand-in for the Facebook core SDK: GraphRequest (the daemon results only name it).
package com.facebook;

public class GraphRequest {
}
