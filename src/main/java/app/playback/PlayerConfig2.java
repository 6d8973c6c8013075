package app.playback;

import java.util.EnumSet;
import java.util.Objects;

public class PlayerConfig2 {

    public enum ChangeKind { MEDIA, GEO_BLOCK, OLYMPICS, DRM }

    // src type
    public StreamType streamType;
    // url
    public String url = "";
    // ad url
    public String prerollUrl = "";
    // fallback url
    public String fallbackUrl = "";
    // media url
    public String mediaUrl = "";
    // media id
    public String id = "";
    // trailer url
    public String trailerUrl = "";
    // olympics mode
    public boolean olympics = false;
    // geo blocked
    public boolean geoBlocked = false;
    // drm
    public boolean drm = false;
    // drm certUrl
    public String drmCertUrl = "";
    // drm proxyUrl
    public String drmProxyUrl = "";
    // Captions/subtitles
    public String captionUrl = "";

    // Which parts differ from the other config
    public EnumSet<ChangeKind> diffFields(PlayerConfig2 other) {
        // A null other counts as a change of every kind, so a first config always differs.
        EnumSet<ChangeKind> diff = other == null
                ? EnumSet.allOf(ChangeKind.class)
                : EnumSet.noneOf(ChangeKind.class);

        if(other == null) {
            return diff;
        }

        // MEDIA compares url only; mediaUrl, trailerUrl, captionUrl and fallbackUrl mark no
        // change.
        if(!Objects.equals(this.url, other.url)) {
            diff.add(ChangeKind.MEDIA);
        }

        if(this.geoBlocked != other.geoBlocked) {
            diff.add(ChangeKind.GEO_BLOCK);
        }

        if(this.olympics != other.olympics) {
            diff.add(ChangeKind.OLYMPICS);
        }
        // The cert URL is not compared; only the flag and the proxy URL count.
        if(this.drm != other.drm || !Objects.equals(drmProxyUrl, other.drmProxyUrl)) {
            diff.add(ChangeKind.DRM);
        }

        return diff;
    }
}
