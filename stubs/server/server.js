// Stand-in for the app's own server, which can't be had here: one Node process, data in memory.
// It serves the REST endpoints of the app's Retrofit interface (com.briveren.apiservices.ApiService),
// the socket.io events the app's socket service uses, and S3-style PUT/GET of uploaded objects.
// Each area's endpoints lie in routes/*.js, a function of (app, io, db).
// Usage: node server.js [port]   (0: any free port); prints "listening <port>" once it listens.
const http = require('http');
const fs = require('fs');
const path = require('path');
const express = require('express');
const { Server } = require('socket.io');
const db = require('./db');

const app = express();
app.use(express.json({ limit: '20mb' }));
const server = http.createServer(app);
const io = new Server(server);

const routes = path.join(__dirname, 'routes');
for (const file of fs.readdirSync(routes).filter((f) => f.endsWith('.js')).sort()) {
  require(path.join(routes, file))(app, io, db);
}

server.listen(Number(process.argv[2] || 0), '127.0.0.1', () => {
  console.log('listening ' + server.address().port);
});
