// Stand-in for the Vungle SDK's download asset, named app.download.DownloadAsset by the in-tree code (the SDK is not served here): only passed on.
package app.download;

public class DownloadAsset {
}
