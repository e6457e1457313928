package app.ads;

/**
 * Simple error reporter class to encapsulate
 * error reporting.
 */
public class ErrorReporter {

    public final ErrorSink errorSink;

    public ErrorReporter(ErrorSink errorSink){
        this.errorSink = errorSink;
    }

    /**
     * Passes the message unchanged to the errorSink given at construction.
     */
    public void report(final String message){
        errorSink.accept(message);
    }
}
