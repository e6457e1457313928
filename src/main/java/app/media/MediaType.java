/*
 * Lists the media categories TypedMedia can carry: audio, video, image, document and other.
 */
package app.media;

public enum MediaType {
    AUDIO_TYPE,
    VIDEO_TYPE,
    IMAGE_TYPE,
    DOCUMENT_TYPE,
    OTHER_TYPE
}
