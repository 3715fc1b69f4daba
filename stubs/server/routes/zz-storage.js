// S3-style object store at Constant.EndPoint: PUT /<bucket>/<key> stores, GET serves it back.
// Loaded last, so the REST routes come first. Bodies the AWS SDK sends in aws-chunked framing
// (signed chunks over plain http) are unwrapped.
const express = require('express');

function unchunk(buf) {
  const parts = [];
  let pos = 0;
  while (pos < buf.length) {
    const lineEnd = buf.indexOf('\r\n', pos);
    if (lineEnd < 0) break;
    const size = parseInt(buf.slice(pos, lineEnd).toString().split(';')[0], 16);
    if (!size) break;
    parts.push(buf.slice(lineEnd + 2, lineEnd + 2 + size));
    pos = lineEnd + 2 + size + 2;
  }
  return Buffer.concat(parts);
}

module.exports = (app, io, db) => {
  app.put('/:bucket/*', express.raw({ type: () => true, limit: '100mb' }), (req, res) => {
    let body = Buffer.isBuffer(req.body) ? req.body : Buffer.alloc(0);
    const chunked = (req.get('content-encoding') || '').includes('aws-chunked') ||
      (req.get('x-amz-content-sha256') || '').startsWith('STREAMING-');
    if (chunked) body = unchunk(body);
    const key = req.params.bucket + '/' + req.params[0];
    db.objects[key] = { type: req.get('content-type') || 'application/octet-stream', body };
    res.set('ETag', '"' + require('crypto').createHash('md5').update(body).digest('hex') + '"');
    res.status(200).end();
  });

  app.get('/:bucket/*', (req, res, next) => {
    const object = db.objects[req.params.bucket + '/' + req.params[0]];
    if (!object) return next();
    res.type(object.type).send(object.body);
  });
};
