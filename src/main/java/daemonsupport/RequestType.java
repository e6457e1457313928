package daemonsupport;

/** Kinds of daemon request that need no daemon package to answer them. */
public enum RequestType {
    GET_ACCESS_TOKEN,
    IS_ENV_READY
}
